/*
 * Converts loaded source rows into target entities and writes them out as text files. loadTable
 * registers rows under their table name, while addMapping and addRelation supply the rules, and
 * importData must then run before any export or relation step because those read the entities it
 * builds. exportData writes one file per entity and a relations file, while generateLinks and
 * generateRelations resolve the same relations into in-memory lists. A relation is resolved by
 * finding the target-class entity whose old id equals an attribute value of the source entity.
 * Every lookup is a linear scan over all rows or all entities.
 */
package migration;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import migration.source.Row;
import migration.source.Table;
import migration.target.Entity;
import migration.target.IBORelation;
import migration.target.Link;
import migration.target.Relation;

public class Migration {
    /**
     * Separator written between the fields of every entity and relation line.
     */
    private static final String DIV = "@@@###@@@";
    private static final String RELATION_FILE = "/_RELATIONS.txt";
    /**
     * Letters appear twice and digits once, so each letter is twice as likely as each digit in a
     * generated id.
     */
    private static final String SIGNS_AZ19 = "abcdefhgkmnopqrstuvxyzabcdefhgkmnopqrstuvxyz123456789";
    private static final int    ID_LENGTH = 20;

    public List<Link> getLinks() {
        return links;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }

    /**
     * Every id returned by newId, used to detect a repeat.
     */
    private Set<String> ids;
    private String rootPath;
    private String output;
    private List<Mapping> mappings;    
    /**
     * Each loaded row mapped to the name of the table it came from; getRows and getRowsByKey
     * filter on that name.
     */
    private Map<Row,String> tables;
    private List<Entity> entities;
    private List<Relation> relations;
    private List<Link> links;
    
    public Migration(){
        this.ids = new HashSet<>();
        this.rootPath = "./dataStore/Harlow";
        this.output = "./output/Harlow";
        this.mappings = new ArrayList<>();
        this.tables = new HashMap<>();
        this.entities = new ArrayList<>();
        this.relations = new ArrayList<>();
        this.links = new ArrayList<>();
    }
    
    public  boolean importData(){
        System.out.println("Importing...");
        System.out.println("Amount of rows to import: "+tables.size());
        int count = 0;
        // Mappings run in list order, so an entity's position in entities follows its mapping's
        // position.
        for(Mapping m:mappings){
            List<Row> srcs = getRows(m.getSource());
            for (Row src:srcs){
                Entity ent = new Entity();
                ent.setObjectClass(m.getTarget());
                ent.setContentType(m.getContentType());

                // The remote id field's value is used as a key into the remote table, and the
                // found row supplies the own value; a null id gives "none". When no row matches,
                // getRowsByKey returns null, and the resulting NullPointerException is caught and
                // printed. The entity then gets no own value but is still added.
                if (m.isUsedRemoteOwnValue()){
                    try {
                        if (src.getAttValue(m.getRemoteIdField()) != null) {
                            Row rowRemote = getRowsByKey(m.getRemoteObjectClass(), src.getAttValue(m.getRemoteIdField()));
                            ent.setOwnValue(rowRemote.getAttValue(m.getRemoteOwnValueField()));
                        } else ent.setOwnValue("none");
                    }catch (NullPointerException e){System.out.println(e.getMessage());}
                }else
                    if (src.getAttributes().get(m.getOwnValue())!=null)
                        ent.setOwnValue(src.getAttributes().get(m.getOwnValue()));
                    else {
                        ent.setOwnValue("empty");
                    }
                // The source key is kept as the old id so that relation resolution can find this
                // entity later.
                ent.setOldId(src.getKeyValue());
                // newId parses the key as an int, so a non-numeric key throws
                // NumberFormatException and stops the import.
                ent.setId(newId(src.getKeyValue(),System.currentTimeMillis()));
                 
                // Values are copied from the row as returned; writeEntity later skips attributes
                // whose value is null.
                for (String attSrc:m.getLinks().keySet()){
                    ent.addAttribute(m.getAttTarget(attSrc),src.getAttValue(attSrc),m.getAttCType(attSrc));
                }
                // Every entity of this mapping gets each constant with the same value and content
                // type.
                for (String att:m.getConstantValues().keySet()){
                    ent.addAttribute(att,m.getConstantValue(att),m.getConstantCtype(att));
                }
               entities.add(ent);
               count++;
               if (count%20==0) System.out.print("*");
               // The denominator is the number of rows loaded across all tables. With 200 rows, a
               // line prints every 20 entities and entity 40 shows 20 %. With fewer than 10 rows,
               // Math.max keeps the divisor at 1 so the modulo never divides by zero.
               if (count%Math.max(1,(int)(tables.size()/10.0))==0) System.out.println("\t "+Math.round(((count*100.0)/tables.size()))+" %");
            }
        }
        System.out.println("Total done: "+count);
        return true;
    }
    
    /**
     * Rows are added to the shared map under tableName, so a table can be loaded over several
     * calls.
     */
    public boolean loadTable(String tableName,Table listRows){
        List<Row> list = listRows.getElementList();
        for (Row e:list)
            tables.put(e,tableName);
        return true;
    }
    
    /**
     * Each entity goes to output/<id>.txt and the output folder must already exist. Returns true
     * even when some writes failed, and it ignores writeRelations' result.
     */
    public boolean exportData() {
        System.out.println("Exporting to "+ output);
        System.out.println("Amount of entities: "+entities.size());
        int count = 0;
        int countError = 0;
        for (Entity e:entities){
            if(!writeEntity(e))
                countError++;
            count++;
            if (count%20==0) System.out.print("*");
            // Uses the same formula as importData, so progress is measured against loaded rows
            // rather than entities.
            if (count%Math.max(1,(int)(tables.size()/10.0))==0) System.out.println("\t "+Math.round(((count*100.0)/tables.size()))+" %");
        }
        
        System.out.println("Result migration of entities:");
        System.out.println("\tMigrated: "+(count-countError));
        System.out.println("\tError: "+countError);

        writeRelations();
        return true;
    }

    /**
     * Resolves relations the same way as writeRelations but only collects the pairs; unmatched
     * sources are dropped silently.
     */
    public List<IBORelation> generateRelations(){
        List<IBORelation> rels = new ArrayList<>();
        for (Relation rel:getRelations()){
            List<Entity> srcs = getEntities(rel.getSource());
            for (Entity src:srcs){
                // The source entity's attribute named by sourceKey must equal the old id of an
                // entity in the target class.
                Entity tg = getEntityByOldKey(rel.getTarget(),src.getAttValue(rel.getSourceKey()));
                if (tg!=null){
                    rels.add(new IBORelation(src.getId(),rel.getRelationName(),tg.getId()));
                }
            }
        }
        return rels;
    }

    /**
     * Pairs that cannot be resolved are only counted, so 8 resolved out of 10 prints "Exporting
     * relations: 8 of 10".
     */
    private boolean writeRelations(){
        try {
            File f = new File(output+RELATION_FILE);
            PrintWriter out = new PrintWriter(f,"utf-8");
            int countError = 0;
            int count = 0;
            for (Relation rel:getRelations()){
                List<Entity> srcs = getEntities(rel.getSource());
                for (Entity src:srcs){
                    Entity tg = getEntityByOldKey(rel.getTarget(),src.getAttValue(rel.getSourceKey()));
                    if (tg!=null){
                        out.println(src.getId()+DIV+rel.getRelationName()+DIV+tg.getId());
                        count++;
                    } else {
                        countError++;
                    }
                }
            }
            out.flush();
            out.close();
            System.out.println("Exporting relations: "+count+" of "+(countError+count));
            return true;
        }catch (IOException ex){
            System.out.println(ex);
            return false;
        }
    }

    public void generateLinks(){
        // A fresh list on each call keeps repeated calls from duplicating links.
        links = new ArrayList<>();
        for (Relation rel:getRelations()){
            List<Entity> srcs = getEntities(rel.getSource());
            for (Entity src:srcs){
                Entity tg = getEntityByOldKey(rel.getTarget(),src.getAttValue(rel.getSourceKey()));
                if (tg!=null){
                    links.add(new Link(src.getId(),rel.getRelationName(),tg.getId()));
                }
            }
        }
    }

    /**
     * Returns the first match in entities order, or null; each call scans all entities, so
     * resolving relations costs sources times entities.
     */
    private Entity getEntityByOldKey(String objClass,String oldKey){
        for (Entity e:entities)
            if (e.getObjectClass().equals(objClass) && e.getOldId().equals(oldKey)){
                return e;
            }
        return null;
    }
    
    private boolean writeEntity(Entity e){
        try {
            File f = new File(output+"/"+e.getId()+".txt");
            PrintWriter out = new PrintWriter(f,"utf-8");
            //Header: object class, content type and own value
            out.println(".c"+DIV+e.getObjectClass());
            out.println(".t"+DIV+e.getContentType());
            out.println(e.getOwnValue());
            out.println();
            
            // Attributes with a null value are omitted, while a null content type is printed as
            // the text "null".
            for(String att:e.getAttributes().keySet()){
                if (e.getAttValue(att)!=null)
                    out.println(".a"+DIV+att+DIV+e.getAttCType(att)+DIV+e.getAttValue(att));
            }
            out.flush();
            out.close();
            return true;
        }catch (IOException ex){
            System.out.println(ex);
            return false;
        }
    }
    
    public List<Entity> getEntities(String objectClass){
        List<Entity> ents = new ArrayList<>();
        for(Entity e:entities){
            if (e.getObjectClass().equals(objectClass))
                ents.add(e);
        }
        return ents;
    }
    
    /**
     * Iteration follows HashMap order, so the rows, and the entities built from them, need not
     * keep their load order.
     */
    public List<Row> getRows(String nameTable){
        List<Row> list = new ArrayList<>();
        for (Row r:tables.keySet()){
            if (tables.get(r).equals(nameTable))
                list.add(r);
        }
        return list;
    }
    
    /**
     * Returns null when the table has no row with this key, a case importData relies on catching.
     */
    public Row getRowsByKey(String nameTable,String key){
        for (Row r:tables.keySet())
            if (tables.get(r).equals(nameTable) && r.getKeyValue().equals(key))
                return r;
        return null;
    }

    public void addRelation(Relation r){
        relations.add(r);
    }

    public void addMapping(Mapping m){
        mappings.add(m);
    }
    
    public Map<Row, String> getTables() {
        return tables;
    }

    public void setTables(Map<Row, String> tables) {
        this.tables = tables;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public void setEntities(List<Entity> entities) {
        this.entities = entities;
    }

    public Set<String> getIds() {
        return ids;
    }

    public void setIds(Set<String> ids) {
        this.ids = ids;
    }
    
    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public List<Mapping> getMappings() {
        return mappings;
    }

    public void setMappings(List<Mapping> mappings) {
        this.mappings = mappings;
    }

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public List<Relation> getRelations() {
        return relations;
    }

    public void setRelations(List<Relation> relations) {
        this.relations = relations;
    }
    
    //Builds an id seeded by key and value; retries with a new seed until it is unique
    public String newId(String key,Long value){
        int keyInt = Integer.parseInt(key);
        StringBuilder randomString = new StringBuilder( ID_LENGTH );
        // The seed combines time and key; the same key in the same millisecond
        // repeats the seed, which the retry below handles.
        Random generator = new Random(value * 31 + keyInt );
        for ( int i = 0; i < ID_LENGTH; i++ ) {
            int index = generator.nextInt( SIGNS_AZ19.length() );
            char signChar = SIGNS_AZ19.charAt(index);
            // Inserting at index i into a builder of length i appends, so the id is built left to
            // right.
            randomString.insert( i, signChar );
        }
        // Set.add returns false for an id already issued. The retry multiplies the seed by the
        // current time, and long overflow simply wraps into another seed. Each collision adds one
        // level of recursion.
        if (ids.add(randomString.toString()))
            return randomString.toString();
        return newId(key,value*System.currentTimeMillis());
    }
}
